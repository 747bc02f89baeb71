package org.app.mydukan.growbiz.subuser;

/**
 * One day cell of the summary calendar: the day number and three counts shown beside it.
 */
class DaySummary {

    private int firstValue;
    private int secondValue;
    private int thirdValue;
    private int fourthValue;

    public DaySummary(int firstValue, int secondValue, int thirdValue, int fourthValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    public int getFirstValue() {
        return firstValue;
    }

    public int getSecondValue() {
        return secondValue;
    }

    public int getThirdValue() {
        return thirdValue;
    }

    public int getFourthValue() {
        return fourthValue;
    }
}
