/*
 * A marker type with no members, for anything that can be dispatched.
 */
package com.pridero.redux.types

interface Action
