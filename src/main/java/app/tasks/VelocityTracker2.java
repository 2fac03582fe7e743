/*
 * Estimates a one-dimensional velocity from timestamped positions kept in a 20-slot ring buffer.
 * addMovement advances the slot index and writes there. computeCurrentVelocity walks backward from
 * the newest sample, keeps samples within 100 time units of it and at most 40 apart from their
 * neighbour, then fits them with a least-squares solve or an accumulated slope sum chosen by
 * state, scales the result by 1000 and clamps it. The two constructors fill the shared fields with
 * different types: only first-constructor instances suit the velocity methods, and only
 * second-constructor instances suit clear and needsFallback.
 */
package app.tasks;

import app.enums.SizeClassMapper;
import app.exceptions.IllegalModeException;
import app.flatbuffer.FlatTable;
import app.ranges.FloatUtils;
import app.velocity.Movement;
import app.velocity.MovementMath;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class VelocityTracker2 {
    /**
     * Slot of the newest sample. The index advances before each write, so a fresh tracker's first
     * sample lands in slot 1.
     */
    public int currentIndex;
    public final boolean negateVelocity;
    public int state;
    /**
     * Fewest collected samples needed for a nonzero velocity. The second constructor leaves it at
     * 0.
     */
    public int minPoints;
    public final Object buffer;
    public Object positions;
    public Object timeDeltas;
    /**
     * In the first constructor this is a three-float array that MovementMath.solve fills. In the
     * second it is an int array searched with binarySearch, which therefore must be sorted
     * ascending.
     */
    public final Object emojiIds;

    public VelocityTracker2() {
        super();
        this.negateVelocity = false;
        this.state = 1;
        // A mapped mode of 0 requires 3 points, 1 requires 2, and anything else throws
        // IllegalModeException.
        int mode = SizeClassMapper.map(1);
        int minPoints;
        if (mode != 0) {
            if (mode != 1) {
                throw new IllegalModeException(4, false);
            }
            minPoints = 2;
        } else {
            minPoints = 3;
        }
        this.minPoints = minPoints;
        this.buffer = new Movement[20];
        this.positions = new float[20];
        this.timeDeltas = new float[20];
        this.emojiIds = new float[3];
    }

    public VelocityTracker2(EmojiSource source, boolean negateVelocity, int[] emojiIds) {
        super();
        this.state = 1;
        this.buffer = source;
        this.positions = source;
        this.negateVelocity = negateVelocity;
        this.emojiIds = emojiIds;
    }

    public void addMovement(long time, float position) {
        // Example: from a fresh tracker, calls 1 to 19 use slots 1 to 19, call 20 uses slot 0, and
        // call 21 overwrites slot 1.
        int index = (this.currentIndex + 1) % 20;
        this.currentIndex = index;
        Movement[] samples = (Movement[])this.buffer;
        Movement sample = samples[index];
        // Movement objects are created only once per slot and reused after that, so once all 20
        // slots are filled, addMovement allocates nothing.
        if(sample == null) {
            Movement created = new Movement();
            created.time = time;
            created.position = position;
            samples[index] = created;
        } else {
            sample.time = time;
            sample.position = position;
        }
    }

    public float computeCurrentVelocity(float maximumVelocity) {
        // Negating the test also rejects NaN, which a plain check for values at or below zero
        // would let through.
        if(!(maximumVelocity > 0f)) {
            String message = "maximumVelocity should be a positive value. You specified=" + maximumVelocity;
            throw new IllegalStateException(message);
        }

        int index = this.currentIndex;
        Movement[] samples = (Movement[])this.buffer;
        Movement newest = samples[index];
        float velocity;
        if(newest != null) {
            Movement previous = newest;
            int count = 0;
            float[] values;
            float[] times;
            // Collect recent samples, stopping at old or widely spaced ones.
            while(true) {
                Movement sample = samples[index];
                values = (float[])this.positions;
                times = (float[])this.timeDeltas;
                if(sample == null) {
                    break;
                }

                long newestTime = newest.time;
                long sampleTime = sample.time;
                float age = newestTime - sampleTime;
                float gap = Math.abs(sampleTime - previous.time);
                // Example: newest at 200 and older samples at 190, 150 and 90. The sample at 190
                // (age 10, gap 10) and the one at 150 (age 50, gap 40) are kept. The one at 90 is
                // 110 old, so collection stops with count 3.
                if(age > 100f || gap > 40f) {
                    break;
                }

                values[count] = sample.position;
                // Times are stored as negated ages, so the newest sample sits at index 0 with time
                // 0 and older samples have negative times.
                times[count] = -age;
                // The walk goes backward, wrapping from slot 0 to slot 19, and never collects more
                // than 20 samples.
                index = (index == 0 ? 20 : index) - 1;
                if(++count >= 20) {
                    break;
                }

                previous = sample;
            }

            if(count >= this.minPoints) {
                int strategy = SizeClassMapper.map(this.state);
                float result;
                if(strategy != 0) {
                    if(strategy != 1) {
                        throw new IllegalModeException(4, false);
                    }

                    if(count >= 2) {
                        boolean negate = this.negateVelocity;
                        if(count != 2) {
                            int last = count - 1;
                            float work = 0f;
                            for(int i = last; i > 0; i--) {
                                float time = times[i];
                                int prior = i - 1;
                                if(time != times[prior]) {
                                    // The accumulated sum is turned back into a velocity with sign
                                    // times the square root of twice its magnitude. Pairs with
                                    // equal times are skipped, which avoids dividing by zero.
                                    float current = Math.signum(work) * (float)Math.sqrt(Math.abs(work) * 2);
                                    float slope = (negate ? -values[prior] : values[i] - values[prior]) / (times[i] - times[prior]);
                                    work += Math.abs(slope) * (slope - current);
                                    if(i == last) {
                                        // The halving applies only to the oldest pair, and only
                                        // when its times differ.
                                        work *= 0.5f;
                                    }
                                }
                            }

                            // Example without negation: values [10, 6, 0] at times [0, -10, -20].
                            // The oldest pair has slope 0.6, so the sum is 0.36, halved to 0.18.
                            // The next pair has slope 0.4 against a current of 0.6, bringing the
                            // sum to 0.10. The result is the square root of 0.2, about 0.447,
                            // which becomes about 447 after scaling.
                            result = Math.signum(work) * (float)Math.sqrt(Math.abs(work) * 2);
                        }
                        else {
                            float firstTime = times[0];
                            float secondTime = times[1];
                            if(firstTime != secondTime) {
                                // Example: values [10, 6] at times [0, -10] give a slope of 0.4,
                                // which scales to 400.
                                result = (negate ? values[0] : values[0] - values[1]) / (firstTime - secondTime);
                            }
                            else {
                                result = 0f;
                            }
                        }
                    }
                    else {
                        result = 0f;
                    }
                }
                else {
                    try {
                        float[] coefficients = (float[])this.emojiIds;
                        MovementMath.solve(times, values, count, coefficients);
                        // Coefficient 1 of the solved fit is taken as the slope. A solve that
                        // throws IllegalArgumentException yields 0.
                        result = coefficients[1];
                    }
                    catch(IllegalArgumentException error) {
                        result = 0f;
                    }
                }

                velocity = result * 1000;
            }
            else {
                velocity = 0f;
            }
        }
        else {
            velocity = 0f;
        }

        // Zero is returned before clamping. Positive results are clamped against the maximum and
        // negative ones against its negation.
        if(velocity == 0f) {
            return 0f;
        }

        if(velocity > 0f) {
            return FloatUtils.clampPositive(velocity, maximumVelocity);
        }

        return FloatUtils.clampNegative(velocity, -maximumVelocity);
    }

    public void clear() {
        this.state = 1;
        // Resets the strategy and the index and points positions back at the EmojiSource held in
        // buffer. Samples already stored are not removed.
        this.positions = ((EmojiSource)this.buffer);
        this.currentIndex = 0;
    }

    public boolean needsFallback() {
        FlatTable table = ((EmojiSource)this.positions).table.getTable();
        int offset = table.fieldOffset(6);
        // A field offset of 0 counts as the field being absent. Otherwise the byte at that offset
        // from table.position decides, and any nonzero byte means a fallback is needed.
        if(offset != 0 && ((ByteBuffer)table.buffer).get(offset + table.position) != 0) {
            return true;
        }

        if(this.minPoints == 65039) {
            return true;
        }

        if(this.negateVelocity) {
            // With negateVelocity set, a fallback is needed when the id list is null or does not
            // contain the table's int at index 0.
            int[] ids = (int[])this.emojiIds;
            if(ids == null) {
                return true;
            }

            if(Arrays.binarySearch(ids, ((EmojiSource)this.positions).table.getInt(0)) < 0) {
                return true;
            }
        }

        return false;
    }
}
