package components

/** A module service that hands out UI components; registered and looked up like any other. */
typealias ComponentHost = service.IService
