/*
 * Empty class with only a no-argument constructor; it carries no state.
 */
package app.module.core.tabfour.message.model;

public class PlaceholderModel {
    public PlaceholderModel() {
    }
}
