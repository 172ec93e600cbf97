package com.didi.tools.ultron.loader

import androidx.annotation.RestrictTo

/**
 * A [RuntimeException] that is thrown if a library fails to load.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class LibraryLoadException(library: String, message: String) :
    RuntimeException("Could not load '$library', $message")
