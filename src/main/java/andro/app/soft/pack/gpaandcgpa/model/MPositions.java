/*
 * Holds a mutable pair of boxed positions, firstPos and lastPos, set independently.
 */
package andro.app.soft.pack.gpaandcgpa.model;

public class MPositions {

    /**
     * Both fields stay null until their setters run, so the getters can return null and unboxing
     * them would throw.
     */
    private Integer firstPos, lastPos;

    public void setFirstPos(Integer firstPos) {
        this.firstPos = firstPos;
    }

    public Integer getFirstPos() {
        return firstPos;
    }

    public Integer getLastPos() {
        return lastPos;
    }

    public void setLastPos(Integer lastPos) {
        this.lastPos = lastPos;
    }
}
