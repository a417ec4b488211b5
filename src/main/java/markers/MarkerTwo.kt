/*
 * Declares a second empty marker interface with no members.
 */
package markers

interface MarkerTwo
