/*
 * Two small state types, the actions that drive them and a slice factory for each, shared as
 * fixtures by the tests.
 */
package com.pridero.redux

import com.pridero.redux.types.Action
import com.pridero.redux.types.State

data class Counter(val n: Int) : State
data class Todos(val items: List<String>) : State

sealed interface CounterAction : Action
data object Inc : CounterAction
data class Add(val k: Int) : CounterAction
data class AddTodo(val text: String) : Action

fun counterSlice() = createSlice<Counter, CounterAction>(Counter(0), reducer = { s, a ->
    when (a) {
        Inc -> s.copy(n = s.n + 1)
        is Add -> s.copy(n = s.n + a.k)
    }
})

fun todosSlice() = createSlice<Todos, AddTodo>(Todos(emptyList()), reducer = { s, a -> Todos(s.items + a.text) })
