/*
 * Gives the four directions the contrast test's figure can point in.
 */
package ru.valnovio.eyehealthmanager.domain.model.common

/**
 * Where the figure of the contrast test points.
 */
enum class Direction {
    UP,
    RIGHT,
    DOWN,
    LEFT
}
