package com.pridero.redux.types
