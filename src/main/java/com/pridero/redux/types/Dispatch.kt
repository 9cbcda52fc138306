/*
 * Sends an action to a store and returns an action back.
 */
package com.pridero.redux.types

fun interface Dispatch<A : Action> {
    operator fun invoke(action: A): A
}
