package ru.lanvinia.argus.core

/**
 * Marker interface for interactor classes
 */
interface Interactor
