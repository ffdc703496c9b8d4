package andro.app.soft.pack.gpaandcgpa.views.fragments;

import andro.app.soft.pack.gpaandcgpa.R;
import andro.app.soft.pack.gpaandcgpa.constants.CommonOptions;
import andro.app.soft.pack.gpaandcgpa.controllers.CalcAdapter;
import andro.app.soft.pack.gpaandcgpa.databinding.FragmentCalcBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Shows CommonOptions' calcList, one row a subject or elective slot.
 */
public class CalcFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCalcBinding binding = FragmentCalcBinding.inflate(inflater, container, false);
        binding.rvCalc.setLayoutManager(new LinearLayoutManager(getContext()));
        // Subject data exists for Regulation 2017 alone, so its grades are the ones offered.
        binding.rvCalc.setAdapter(new CalcAdapter(CommonOptions.getData().calcList, getResources().getStringArray(R.array.grades2017)));
        return binding.getRoot();
    }
}
