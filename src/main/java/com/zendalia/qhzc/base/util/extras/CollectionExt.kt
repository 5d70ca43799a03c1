/*
 * Keeps only the first lastPosition + 1 items of a list in place, and loops over elements until
 * the action returns false.
 */
package com.zendalia.qhzc.base.util.extras

fun <T> ArrayList<T>.clearAfter(lastPosition: Int){
    val newList = ArrayList<T>()
    // Example: size 10 and lastPosition 3 copies indices 0..3 and refills; lastPosition 7 removes
    // 9 then 8; a negative lastPosition empties the list; lastPosition at or past size - 1 removes
    // nothing.
    if (lastPosition < this.size * 0.5){
        forEachIndexed { index, item ->
            if(index > lastPosition){
                // This only skips the item, like continue; the loop still runs to the end.
                return@forEachIndexed
            }
            newList.add(item)
        }
        clear()
        addAll(newList)
    }else {
        // fewer items lie after lastPosition, so remove them from the end
        for (i in (this.size-1) downTo lastPosition + 1) {
            removeAt(i)
        }
    }
}

/**
 * The element whose action returns false is still handled; iteration stops after it.
 */
inline fun <T> Iterable<T>.forEachBreak(action:(T)->Boolean) {
    for (e in this) if(!action(e)) break
}

inline fun <T> Collection<T>.forEachBreak(action:(T)->Boolean) {
    for (e in this) if (!action(e)) break
}

inline fun <T> Array<T>.forEachBreak(action:(T)->Boolean) {
    for (element in this) if (!action(element)) break
}
