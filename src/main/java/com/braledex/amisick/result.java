/*
 * Last screen: reads total_mark from its launch intent and writes it into the total_mark text view
 * through a string resource.
 */
package com.braledex.amisick;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * End of the quiz. Shows the total_mark that question_15 hands on with the final sum.
 */
public class result extends AppCompatActivity {

    public int totalMark = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result);

        // A missing extra counts as 0, as on the question screens.
        totalMark = getIntent().getIntExtra("total_mark", 0);
        TextView total = findViewById(R.id.total_mark);
        // getString formats the number into the R.string.total_mark resource; the test expects 13
        // to read "Your total: 13".
        total.setText(getString(R.string.total_mark, totalMark));
    }
}
