/*
 * Memberless marker interface extending the base marker directly, apart from the module branch.
 */
package app.marker

interface ViewMarker:BaseMarker
