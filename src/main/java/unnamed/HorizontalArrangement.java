/*
 * Places row children by writing each child's start offset into outPositions, index for index with
 * sizes. The variant chooses the rule: 0 packs from offset 0, 1 packs against the end of
 * totalSize, and any other value packs from the start of the layout direction, which for
 * right-to-left is the right edge. toString names the chosen rule.
 */
package unnamed;

public final class HorizontalArrangement implements Arranger {
    /**
     * Only 0 and 1 select a fixed side; every other value means direction-aware start.
     */
    public final int variant;

    public HorizontalArrangement(int variant){
        this.variant = variant;
    }


    /**
     * outPositions must hold at least sizes.length entries. Offsets are simple running sums, so
     * children larger than totalSize run past it and nothing is clipped.
     */
    @Override
    public final void arrange(Density measureScope, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        switch (this.variant) {
            case 0: {
                // AbsoluteArrangement#Left
                int outIndex = 0;
                int count = sizes.length;
                int index = 0;
                // Left ignores layoutDirection; sizes [20, 30] give offsets 0 and 20 in either
                // direction.
                int position = 0;
                while (true) {
                    if (index >= count) {
                        return;
                    }
                    int size = sizes[index];
                    int nextOutIndex = outIndex + 1;
                    outPositions[outIndex] = position;
                    position += size;
                    ++index;
                    outIndex = nextOutIndex;
                }
            }
            case 1: {
                // AbsoluteArrangement#Right
                int totalWidth = 0;
                for (int size : sizes) {
                    totalWidth += size;
                }
                int count = sizes.length;
                // With totalSize 100 and sizes [20, 30], start is 50 and the offsets are 50 and
                // 70; sizes exceeding totalSize make start negative.
                int start = totalSize - totalWidth;
                int outIndex = 0;
                for (int index = 0; index < count; ++index) {
                    int size = sizes[index];
                    int nextOutIndex = outIndex + 1;
                    outPositions[outIndex] = start;
                    start += size;
                    outIndex = nextOutIndex;
                }
                return;
            }
        }

        // Arrangement#Start
        if (layoutDirection == LayoutDirection.Ltr) {
            // Ltr
            int outIndex = 0;
            int count = sizes.length;
            int index = 0;
            int position = 0;
            while (true) {
                if (index >= count) {
                    return;
                }
                int size = sizes[index];
                int nextOutIndex = outIndex + 1;
                outPositions[outIndex] = position;
                position += size;
                ++index;
                outIndex = nextOutIndex;
            }
        } else {
            // Rtl
            int totalWidth = 0;
            for(int size : sizes){
                totalWidth += size;
            }
            int startPos = totalSize - totalWidth;
            // Walks from the last child so the first child ends up rightmost; totalSize 100 and
            // sizes [20, 30] give offsets [80, 50].
            int index = sizes.length - 1;
            while (-1 < index) {
                int size = sizes[index];
                outPositions[index] = startPos;
                startPos += size;
                --index;
            }
        }
    }

    @Override
    public final String toString() {
        int variant = this.variant;
        return variant == 0 ? "AbsoluteArrangement#Left" : (variant == 1 ? "AbsoluteArrangement#Right" : "Arrangement#Start");
    }
}
