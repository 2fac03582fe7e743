package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils

object ListUtil {

    /** The array's elements as a list; an empty list for a null array. */
    fun <T> asSafeList(array: Array<T>?): List<T> = array?.toList() ?: emptyList()
}
