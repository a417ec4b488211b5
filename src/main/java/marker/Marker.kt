/*
 * An empty marker interface that declares no members or behavior.
 */
package marker

interface Marker
