package com.dz.business.reader.load

/** Receives the result of a chapter load on the main thread. */
interface LoadCallback {
    fun onResult(loadResult: LoadResult)
    fun onEmpty() {}
    fun onError() {}
}
