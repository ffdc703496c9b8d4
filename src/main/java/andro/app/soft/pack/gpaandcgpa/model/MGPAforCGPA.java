/*
 * Holds one semester label and its GPA, both kept as strings and fixed at construction.
 */
package andro.app.soft.pack.gpaandcgpa.model;

public class MGPAforCGPA {

    /**
     * gPA stays a String, so callers must parse it before doing any arithmetic.
     */
    private String semester, gPA;

    public MGPAforCGPA(String semester, String gPA) {
        this.semester = semester;
        this.gPA = gPA;
    }

    public String getSemester() {
        return semester;
    }

    public String getGPA() {
        return gPA;
    }
}
