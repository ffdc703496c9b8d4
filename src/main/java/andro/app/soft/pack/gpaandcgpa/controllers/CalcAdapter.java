/*
 * Turns each MCalc into one row and writes the row's spinner choices back into that same MCalc, so
 * the model, not the recycled view, holds the state. onBindViewHolder restores both spinners from
 * the stored positions, then attaches a Selection whose Choice callback captures the bound item.
 * Elective rows show an option spinner in place of the name; other rows show their single name and
 * detach the option listener.
 */
package andro.app.soft.pack.gpaandcgpa.controllers;

import andro.app.soft.pack.gpaandcgpa.databinding.CustomLayoutForCalcBinding;
import andro.app.soft.pack.gpaandcgpa.model.MCalc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds each MCalc of the calculator's list to a row: the semester on the circle, the subject name
 * or the elective options, and the grades.
 */
public class CalcAdapter extends RecyclerView.Adapter<CalcAdapter.CalcViewHolder> {

    /**
     * Read by position and never copied, so rows added or removed elsewhere show up only once the
     * adapter is told of the change.
     */
    private final List<MCalc> calcList;
    /**
     * Position 0 is "Select Grade"; every other label ends with its grade point, e.g. "A+ - 9".
     */
    private final String[] grades;

    public CalcAdapter(List<MCalc> calcList, String[] grades) {
        this.calcList = calcList;
        this.grades = grades;
    }

    @NonNull
    @Override
    public CalcViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CalcViewHolder(CustomLayoutForCalcBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CalcViewHolder holder, int position) {
        MCalc item = calcList.get(position);
        CustomLayoutForCalcBinding binding = holder.binding;
        Context context = binding.getRoot().getContext();
        binding.tvIcon.setText(String.valueOf(item.getSemester()));
        if (item.isElective()) {
            binding.tvSubjectName.setVisibility(View.GONE);
            binding.spinnerforElectives.setVisibility(View.VISIBLE);
            List<String> options = new ArrayList<>();
            options.add("Select Elective");
            options.addAll(item.getNames());
            // Index 0 is the "Select Elective" placeholder, so spinner position p shows
            // names.get(p - 1); with options A and B, position 2 is B, matching getCredit's
            // electivePosition - 1.
            binding.spinnerforElectives.setAdapter(new WrapAdapter(context, options.toArray(new String[0])));
            // Restored without animation, and before the new listener is set, so a recycled row
            // opens on this item's own choice.
            binding.spinnerforElectives.setSelection(item.getElectivePosition(), false);
            binding.spinnerforElectives.setOnItemSelectedListener(new Selection(choice -> item.setElectivePosition(choice)));
        } else {
            binding.tvSubjectName.setVisibility(View.VISIBLE);
            binding.tvSubjectName.setText(item.getNames().get(0));
            binding.spinnerforElectives.setVisibility(View.GONE);
            // The previous listener captured another row's item; detaching it keeps the hidden
            // spinner from writing into that item.
            binding.spinnerforElectives.setOnItemSelectedListener(null);
        }
        ArrayAdapter<String> adapterforGrades = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, grades);
        adapterforGrades.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerforGrades.setAdapter(adapterforGrades);
        binding.spinnerforGrades.setSelection(item.getGradePosition(), false);
        // The grade point is the text after the label's last space: choosing "A+ - 9" stores that
        // position with point 9, while the placeholder at 0 stores point 0 without parsing.
        binding.spinnerforGrades.setOnItemSelectedListener(new Selection(choice -> item.setGrade(choice,
                choice == 0 ? 0 : Integer.parseInt(grades[choice].substring(grades[choice].lastIndexOf(' ') + 1)))));
    }

    @Override
    public int getItemCount() {
        return calcList.size();
    }

    static class CalcViewHolder extends RecyclerView.ViewHolder {
        final CustomLayoutForCalcBinding binding;

        CalcViewHolder(CustomLayoutForCalcBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the selected position, so one Selection class serves both spinners, each with its
     * own setter.
     */
    interface Choice {
        void chosen(int position);
    }

    /**
     * Hands each selected spinner position to the row's MCalc.
     */
    private static class Selection implements AdapterView.OnItemSelectedListener {
        private final Choice choice;

        Selection(Choice choice) {
            this.choice = choice;
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            choice.chosen(position);
        }

        /**
         * Leaves the stored choice unchanged.
         */
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }
}
