/*
 * Adapts typed reducers to untyped ones and merges keyed reducers into one reducer over
 * CombineState.
 */
package com.pridero.redux.types

inline fun <reified S : State, reified A : Action> Reducer(reducer: ReducerType<S, A>): Reducer<State> {
    return object : Reducer<State> {
        override fun invoke(state: State, action: Action): State {
            // A failed cast or any other Exception leaves the state unchanged, so the reducer acts
            // only on its declared types.
            return try {
                reducer.invoke(state as S, action as A)
            } catch (e: Exception) {
                state
            }
        }
    }
}

inline fun <S: State, reified A: Action> ReducerT(reducerType: ReducerType<S, A>): Reducer<S> {
    return object : Reducer<S> {
        override fun invoke(state: S, action: Action): S {
            // Only the action is cast here, because the state already has type S.
            return try {
                reducerType.invoke(state, action as A)
            } catch (e: Exception) {
                state
            }
        }
    }
}

fun combineReducers(reducers: Map<String, Reducer<State>>): Reducer<CombineState> {
    val finalReducerKeys = reducers.keys
    return Reducer { state, action ->
        val nextState: HashMap<String, State> = hashMapOf()

        var hasChanged: Boolean = false

        finalReducerKeys.forEach { key ->
            run {
                val reducer = reducers[key]!!

                val previousStateForKey: State? = state.states[key]

                val nextStateForKey: State? = previousStateForKey?.let { reducer.invoke(it, action) }

                if (nextStateForKey != null) {
                    nextState[key] = nextStateForKey
                }
                hasChanged = hasChanged || (nextStateForKey != previousStateForKey)
            }
        }

        // The size check catches keys the reducers drop. Say there are reducers for a and b but a
        // state only for a. Then b adds nothing and shows no change for its key, but 2 differs
        // from 1, so a new state holding only a is returned.
        hasChanged = hasChanged || (finalReducerKeys.size != state.states.keys.size)

        if (hasChanged) {
            object : CombineState {
                override val states: HashMap<String, State> = nextState
            }
        } else {
            state
        }
    }
}
