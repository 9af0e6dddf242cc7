package unnamed;

import java.lang.reflect.InvocationTargetException;

/** Stands in for helpers of the UI library (the velocity tracker's polynomial fit) and of androidx (view-model creation), and the UI library's Image, merged by R8. */
public final class MiscUtils {
    /**
     * Least-squares fit of a polynomial of degree out.length - 1 to the first count points,
     * coefficients lowest power first, by Gram-Schmidt QR and back substitution.
     */
    public static void polyFit(float[] times, float[] values, int count, float[] out) {
        int terms = out.length;
        if (terms < 1 || count < terms) {
            throw new IllegalArgumentException("Cannot fit degree " + (terms - 1) + " to " + count + " points");
        }
        double[][] q = new double[terms][count];
        double[][] r = new double[terms][terms];
        for (int j = 0; j < terms; j++) {
            for (int i = 0; i < count; i++) {
                q[j][i] = Math.pow(times[i], j);
            }
            for (int k = 0; k < j; k++) {
                double dot = 0;
                for (int i = 0; i < count; i++) {
                    dot += q[k][i] * q[j][i];
                }
                r[k][j] = dot;
                for (int i = 0; i < count; i++) {
                    q[j][i] -= dot * q[k][i];
                }
            }
            double norm = 0;
            for (int i = 0; i < count; i++) {
                norm += q[j][i] * q[j][i];
            }
            norm = Math.sqrt(norm);
            if (norm < 1e-6) {
                throw new IllegalArgumentException("The points are linearly dependent");
            }
            r[j][j] = norm;
            for (int i = 0; i < count; i++) {
                q[j][i] /= norm;
            }
        }
        double[] coefficients = new double[terms];
        for (int j = terms - 1; j >= 0; j--) {
            double sum = 0;
            for (int i = 0; i < count; i++) {
                sum += q[j][i] * values[i];
            }
            for (int k = j + 1; k < terms; k++) {
                sum -= r[j][k] * coefficients[k];
            }
            coefficients[j] = sum / r[j][j];
            out[j] = (float) coefficients[j];
        }
    }

    /** Makes the class through its no-argument constructor. */
    public static ViewModelBase createViewModel(Class modelClass) {
        try {
            return (ViewModelBase) modelClass.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
            Check.creationFailed("Cannot create an instance of ", modelClass, e);
            return null;
        }
    }

    public static void image(ImagePainter painter, String description, ModifierChain modifier, Object alignment,
            Object contentScale, float alpha, UiComposer composer, int changed) {
        ImagePainter.image(painter, description, modifier, composer);
    }
}
