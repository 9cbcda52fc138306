/*
 * Checks that a store built from two slices keeps each slice's state apart, including a thunk
 * bound to one slice.
 */
package com.pridero.redux

import kotlin.test.Test
import kotlin.test.assertEquals

class SliceTest {
    @Test
    fun `each slice of a store keeps its own state`() {
        val counter = counterSlice()
        val todos = todosSlice()
        val store = configureStore(arrayOf(counter, todos))

        store.dispatch(Inc)
        store.dispatch(AddTodo("milk"))
        // After Inc the counter is 1, so the thunk dispatches Add(2) and the counter ends at 3;
        // AddTodo leaves it untouched.
        store.dispatch(createAction(counter) { st, d -> d(Add(st.n + 1)) })

        assertEquals(Counter(3), store.state.value.select(counter))
        assertEquals(Todos(listOf("milk")), store.state.value.select(todos))
    }
}
