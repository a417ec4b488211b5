/*
 * Declares an empty interface for the shelf component package.
 */
package com.dz.business.shelf.ui.component

interface ShelfComponentMarker
