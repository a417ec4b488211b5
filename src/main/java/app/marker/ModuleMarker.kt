/*
 * Memberless marker interface extending the base marker; feature markers sit beneath it.
 */
package app.marker

interface ModuleMarker:BaseMarker
