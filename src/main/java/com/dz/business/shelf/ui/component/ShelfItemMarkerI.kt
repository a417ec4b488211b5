/*
 * Declares an empty interface with no members that types can implement as a tag.
 */
package com.dz.business.shelf.ui.component

interface ShelfItemMarkerI
