package com.dz.foundation.router

/**
 * A module's router: an interface whose methods, annotated with the route action, each return a
 * new intent of their return type. [Router.of] implements it.
 */
interface IModuleRouter
