/*
 * Exam entry holding an id, a qualification and an exam name, with toString returning
 * competetive_exam. The three-argument constructor sets the fields in parameter order, and the
 * empty one leaves them null.
 */
package com.garnotra.kadvaapp.model;

import java.io.Serializable;

public class CompititvExam implements Serializable {

    public String id;
    public String edu_qualification;
    public String competetive_exam;


    public CompititvExam(String id, String edu_qualification, String competetive_exam) {
        this.id = id;
        this.edu_qualification = edu_qualification;
        this.competetive_exam = competetive_exam;
    }

    public CompititvExam() {
    }

    @Override
    public String toString() {
        return competetive_exam;


    }
}
