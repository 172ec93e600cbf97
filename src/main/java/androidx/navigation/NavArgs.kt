/*
 * Declares no members, so implementing it only tags a type.
 */
package androidx.navigation

interface NavArgs
