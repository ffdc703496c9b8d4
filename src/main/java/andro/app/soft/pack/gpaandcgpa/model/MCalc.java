package andro.app.soft.pack.gpaandcgpa.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the calculator: a compulsory subject, or an elective slot that holds its options. The
 * choices made on the row are kept here, so they survive scrolling.
 */
public class MCalc {

    private final int semester;
    private final boolean elective;
    private final List<String> names = new ArrayList<>();
    private final List<Integer> credits = new ArrayList<>();
    /**
     * Positions in the row's spinners; 0 is the "Select ..." placeholder.
     */
    private int electivePosition, gradePosition, gradePoint;

    public MCalc(int semester, boolean elective) {
        this.semester = semester;
        this.elective = elective;
    }

    public void addSubject(String name, int credit) {
        names.add(name);
        credits.add(credit);
    }

    public int getSemester() {
        return semester;
    }

    public boolean isElective() {
        return elective;
    }

    public List<String> getNames() {
        return names;
    }

    /**
     * The credit of the subject, or of the chosen option of an elective slot.
     */
    public int getCredit() {
        return credits.get(elective ? electivePosition - 1 : 0);
    }

    /**
     * True once a grade is chosen and, for an elective slot, an option.
     */
    public boolean isComplete() {
        return gradePosition != 0 && (!elective || electivePosition != 0);
    }

    public int getElectivePosition() {
        return electivePosition;
    }

    public void setElectivePosition(int electivePosition) {
        this.electivePosition = electivePosition;
    }

    public int getGradePosition() {
        return gradePosition;
    }

    public int getGradePoint() {
        return gradePoint;
    }

    public void setGrade(int gradePosition, int gradePoint) {
        this.gradePosition = gradePosition;
        this.gradePoint = gradePoint;
    }
}
