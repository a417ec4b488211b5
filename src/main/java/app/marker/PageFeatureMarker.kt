/*
 * Memberless marker interface narrowing feature markers, and so module and base markers too.
 */
package app.marker

interface PageFeatureMarker:FeatureMarker
