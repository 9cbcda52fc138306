/*
 * A state made of several states, looked up by string key.
 */
package com.pridero.redux.types

interface CombineState: State {
    val states: Map<String, State>
}
