/*
 * Lists the themes a user can pick. ThemeStyle pairs each one with its label.
 */
package ru.valnovio.eyehealthmanager.domain.model.common

enum class AppTheme {
    LIGHT,
    DARK,
    SYSTEM
}
