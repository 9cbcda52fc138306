/*
 * A marker type with no members, for all store state.
 */
package com.pridero.redux.types

interface State
