/*
 * Root marker interface with no members; the other marker interfaces extend it.
 */
package app.marker

interface BaseMarker
