/*
 * Shows a list of month summaries in the comment_list RecyclerView through SummaryMonthAdapter.
 * All the data is built in onCreate: thirty DaySummary entries numbered 1 to 30, each with the
 * same three figures. Three MonthSummary entries share that one day list.
 */
package org.app.mydukan.growbiz.subuser;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.ArticleCommentBinding;

public class SummaryCalanderActivity extends AppCompatActivity {

    /**
     * Both lists are filled only in onCreate and are not changed afterwards.
     */
    private List<MonthSummary> months;
    private List<DaySummary> days;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set first so that findViewById below can find comment_list; the
        // returned binding is not used further.
        ArticleCommentBinding binding = DataBindingUtil.setContentView(this, R.layout.summary_calander_activity);
        days = new ArrayList<>();
        // Each day gets its number followed by the same three values, 53, 24 and 17.
        days.add(new DaySummary(1, 53, 24, 17));
        days.add(new DaySummary(2, 53, 24, 17));
        days.add(new DaySummary(3, 53, 24, 17));
        days.add(new DaySummary(4, 53, 24, 17));
        days.add(new DaySummary(5, 53, 24, 17));
        days.add(new DaySummary(6, 53, 24, 17));
        days.add(new DaySummary(7, 53, 24, 17));
        days.add(new DaySummary(8, 53, 24, 17));
        days.add(new DaySummary(9, 53, 24, 17));
        days.add(new DaySummary(10, 53, 24, 17));
        days.add(new DaySummary(11, 53, 24, 17));
        days.add(new DaySummary(12, 53, 24, 17));
        days.add(new DaySummary(13, 53, 24, 17));
        days.add(new DaySummary(14, 53, 24, 17));
        days.add(new DaySummary(15, 53, 24, 17));
        days.add(new DaySummary(16, 53, 24, 17));
        days.add(new DaySummary(17, 53, 24, 17));
        days.add(new DaySummary(18, 53, 24, 17));
        days.add(new DaySummary(19, 53, 24, 17));
        days.add(new DaySummary(20, 53, 24, 17));
        days.add(new DaySummary(21, 53, 24, 17));
        days.add(new DaySummary(22, 53, 24, 17));
        days.add(new DaySummary(23, 53, 24, 17));
        days.add(new DaySummary(24, 53, 24, 17));
        days.add(new DaySummary(25, 53, 24, 17));
        days.add(new DaySummary(26, 53, 24, 17));
        days.add(new DaySummary(27, 53, 24, 17));
        days.add(new DaySummary(28, 53, 24, 17));
        days.add(new DaySummary(29, 53, 24, 17));
        days.add(new DaySummary(30, 53, 24, 17));
        months = new ArrayList<>();
        // All three months receive the same days list instance, so every month shows identical day
        // rows.
        months.add(new MonthSummary("May, 2019", days));
        months.add(new MonthSummary("June, 2019", days));
        months.add(new MonthSummary("July, 2019", days));
        SummaryMonthAdapter adapter = new SummaryMonthAdapter(this, months);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        RecyclerView monthList = findViewById(R.id.comment_list);
        // A LinearLayoutManager must be set for the RecyclerView to lay out the month rows, one
        // below another.
        monthList.setLayoutManager(linearLayoutManager);
        monthList.setAdapter(adapter);
    }
}
