/*
 * Tests the store, middleware, reducer-combining, thunk, slice and mock-store helpers against the
 * Counter fixtures, checking each result with hand-traced numbers. The private reducers and the
 * combined helper are shared inputs, and each test builds its own store, dispatches, then reads
 * state.value or the recorded actions.
 */
package com.pridero.redux

import com.pridero.redux.types.Action
import com.pridero.redux.types.CombineState
import com.pridero.redux.types.Middleware
import com.pridero.redux.types.Reducer
import com.pridero.redux.types.ReducerT
import com.pridero.redux.types.ReducerType
import com.pridero.redux.types.State
import com.pridero.redux.types.combineReducers
import com.pridero.redux.types.createThunkMiddleware
import com.pridero.redux.types.dispatch
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame

class StoreTest {
    /**
     * Changes the state only for Add; any other action returns s itself.
     */
    private val add = Reducer<Counter> { s, a -> if (a is Add) s.copy(n = s.n + a.k) else s }
    /**
     * Doubles n whatever the action, which makes the order of folding visible.
     */
    private val double = Reducer<Counter> { s, _ -> s.copy(n = s.n * 2) }
    private val addType = ReducerType<Counter, Add> { s, a -> s.copy(n = s.n + a.k) }
    private val doubleType = ReducerType<Counter, Add> { s, _ -> s.copy(n = s.n * 2) }

    /**
     * Wraps pairs as a CombineState so map-based reducers can be fed a keyed state.
     */
    private fun combined(vararg states: Pair<String, State>) = object : CombineState {
        override val states = states.toMap()
    }

    @Test
    fun `createStore runs the reducer on each dispatch`() {
        val store = createStore(add, Counter(0))
        store.dispatch(Add(2))
        // Both dispatch paths reach the reducer: 0 + 2 + 3 = 5.
        store.dispatch.dispatch(Add(3))
        assertEquals(Counter(5), store.state.value)
    }

    @Test
    fun `applyMiddleware runs the first middleware outermost and shows it the state`() {
        val log = mutableListOf<String>()
        fun logging(name: String) = Middleware<Counter> { api, next, action ->
            log += "$name before ${api.state.n}"
            // api.state is read again after next returns, so the after entries see the updated
            // value 1.
            next(action).also { log += "$name after ${api.state.n}" }
        }
        val store = createStore(add, Counter(0), applyMiddleware(logging("a"), logging("b")))
        store.dispatch(Add(1))
        // Middleware a wraps b, so a's before runs first and its after runs last.
        assertEquals(listOf("a before 0", "b before 0", "b after 1", "a after 1"), log)
    }

    @Test
    fun `combineReducers folds in order`() {
        // add then double gives (0 + 1) * 2 = 2, while double then add gives 0 * 2 + 1 = 1.
        assertEquals(Counter(2), combineReducers(add, double)(Counter(0), Add(1)))
        assertEquals(Counter(1), combineReducers(listOf(double, add))(Counter(0), Add(1)))
        assertEquals(Counter(2), combineReducers(addType, doubleType)(Counter(0), Add(1)))
        assertEquals(Counter(1), combineReducers(listOf(doubleType, addType))(Counter(0), Add(1)))
    }

    @Test
    fun `map combineReducers updates each key and keeps an unchanged state`() {
        val reducer = combineReducers(mapOf("a" to Reducer(addType), "b" to Reducer(doubleType)))
        val state = combined("a" to Counter(1), "b" to Counter(1))
        // Key a becomes 1 + 2 = 3 and key b becomes 1 * 2 = 2.
        assertEquals(mapOf("a" to Counter(3), "b" to Counter(2)), reducer(state, Add(2)).states)

        val unchanged = combined("a" to Counter(0), "b" to Counter(0))
        // With Add(0) each entry comes out equal to the old one (0 + 0 and 0 * 2), and the test
        // expects the very same object back.
        assertSame(unchanged, reducer(unchanged, Add(0)))
    }

    @Test
    fun `a thunk reads the state and dispatches`() {
        val store = createStore(add, Counter(5), applyMiddleware(createThunkMiddleware()))
        // The thunk reads n = 5 and dispatches Add(5), giving 10.
        store.dispatch(createAction<Counter> { s, d -> d(Add(s.n)) })
        assertEquals(Counter(10), store.state.value)
    }

    @Test
    fun `a slice's reducer and extra reducer both apply`() {
        val slice = createSlice<Counter, CounterAction>(Counter(1), extra = { s, _ -> s.copy(n = s.n * 10) },
            reducer = { s, _ -> s.copy(n = s.n + 1) })
        val store = configureStore(arrayOf(slice))
        store.dispatch(Inc)
        // 20 is (1 + 1) * 10, so the reducer runs before extra; with the order reversed the result
        // would be 11.
        assertEquals(Counter(20), store.state.value.select(slice))
    }

    @Test
    fun `inline createStore applies the array's reducers then extra`() {
        val store = createStore(reducer = arrayOf(addType, addType), initialState = Counter(0),
            extra = doubleType)
        store.dispatch(Add(1))
        // The two array reducers add 1 each, then extra doubles: (0 + 1 + 1) * 2 = 4.
        assertEquals(Counter(4), store.state.value)
    }

    @Test
    fun `mockStore records plain actions but not thunks`() {
        val counter = counterSlice()
        val store = mockStore(counter)
        store.dispatch(Inc)
        store.dispatch(createAction(counter) { _, d -> d(Add(2)) })
        // The thunk itself is not recorded, but the Add(2) it dispatches is, and the state ends at
        // 0 + 1 + 2 = 3.
        assertEquals(listOf<Action>(Inc, Add(2)), store.actions)
        assertEquals(Counter(3), store.state.value.select(counter))
    }

    @Test
    fun `a reducer wrapper leaves a state or action of another type as it was`() {
        val todos = Todos(listOf("milk"))
        // A state of another type comes back as the same instance, and an action of another type
        // leaves an equal Counter.
        assertSame(todos, SliceReducer(addType)(todos, Add(1)))
        assertEquals(Counter(0), SliceReducer(addType)(Counter(0), Inc))
        assertSame(todos, Reducer(addType)(todos, Add(1)))
        assertEquals(Counter(0), Reducer(addType)(Counter(0), Inc))
        assertEquals(Counter(0), ReducerT(addType)(Counter(0), Inc))
        assertSame(todos, counterSlice().reducer.second(todos, Inc))
        assertEquals(Counter(0), counterSlice().reducer.second(Counter(0), AddTodo("milk")))
    }
}
