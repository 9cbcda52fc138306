package com.pridero.redux.types

interface StoreEnhancer<S : State> {
    operator fun invoke(next: StoreEnhancerStoreCreator<S>): StoreEnhancerStoreCreator<S>
}
