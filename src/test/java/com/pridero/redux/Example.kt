package com.pridero.redux

import com.pridero.redux.types.Action
import com.pridero.redux.types.CombineState
import com.pridero.redux.types.Middleware

// A counter slice and a todos slice in one store, with a middleware that logs each action.
fun main() {
    val counter = counterSlice()
    val todos = todosSlice()
    val logger = Middleware<CombineState> { _, next, action ->
        println("action: $action")
        next(action)
    }
    // The thunk middleware is added ahead of logger.
    val store = configureStore(arrayOf(counter, todos), arrayOf(logger))

    fun dispatch(action: Action) {
        store.dispatch(action)
        println("  counter=${store.state.value.select(counter)} todos=${store.state.value.select(todos)}")
    }

    dispatch(Inc)
    dispatch(Add(5))
    dispatch(AddTodo("milk"))
    dispatch(createAction(counter) { state, dispatch -> dispatch(AddTodo("count is ${state.n}")) })
}
