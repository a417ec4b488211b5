/*
 * Memberless marker interface that places features beneath module markers.
 */
package app.marker

interface FeatureMarker:ModuleMarker
