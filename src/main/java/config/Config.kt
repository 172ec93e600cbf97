package config

/**
 * A configuration that ConfigTransform appliers process.
 */
class Config
