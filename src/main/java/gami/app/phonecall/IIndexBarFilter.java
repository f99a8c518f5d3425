/*
 * Declares one callback that receives a raw x coordinate, a list position and an item string.
 */
package gami.app.phonecall;

public interface IIndexBarFilter {
    void filterList(float rawX, int position, String item);
}
