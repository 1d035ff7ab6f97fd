package app.types.nullability

/**
 * The attributes a type carries (annotations and the like); replacing them gives a new type.
 */
open class TypeAttributes
