/*
 * Stand-in for Realm's @PrimaryKey: the field by which the in-memory Realm keeps an object.
 */
package io.realm.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class PrimaryKey
