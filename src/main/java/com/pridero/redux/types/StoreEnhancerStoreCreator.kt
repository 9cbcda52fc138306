/*
 * Builds a store from a reducer and a starting state.
 */
package com.pridero.redux.types

fun interface StoreEnhancerStoreCreator<S : State> {
    operator fun invoke(reducer: Reducer<S>, preloadedState: S): Store<S>
}
