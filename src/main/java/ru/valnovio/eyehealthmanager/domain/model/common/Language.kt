/*
 * Lists the two app languages, each with its subtag and its name written in that language.
 */
package ru.valnovio.eyehealthmanager.domain.model.common

/**
 * An app language: [tag] is its language subtag, [localizedName] its name in that language.
 */
enum class Language(val tag: String, val localizedName: String) {
    EN("en", "English"),
    RU("ru", "Русский")
}
