/*
 * Declares an empty singleton object that holds no members.
 */
package observable

object ObservableDefaults {
}
