package ua

/**
 * What a web request knows of the response it is made for.
 */
interface ResponseContext
