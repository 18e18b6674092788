package mx.com.talvezo.common.kotlin.api

/**
 * Entry point only prints a fixed greeting and uses none of the API types.
 */
fun main() {
    println("Hello World!")
}
