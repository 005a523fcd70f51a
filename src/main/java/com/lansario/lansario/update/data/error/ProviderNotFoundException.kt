package com.lansario.lansario.update.data.error

/** An exception indicating that the provider could not be found. */
class ProviderNotFoundException : IllegalStateException()
