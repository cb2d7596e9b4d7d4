/*
 * Holds a whole number of kilometres and turns it into display text, so 5 becomes "5 Km".
 */
package co.brivedex.pilapet.Models;

public class DistanceModel {

    private int kilometers;

    public DistanceModel(int kilometers) {
        this.kilometers = kilometers;
    }

    public int getKilometers() {
        return kilometers;
    }

    @Override
    public String toString() {
        // Adds a space before the unit, and negative values print as they are, so -3 gives "-3
        // Km".
        return Integer.toString(kilometers) + " Km";
    }


}
