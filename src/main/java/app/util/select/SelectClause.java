package app.util.select;

/**
 * What a clause sees of a select: the clause calls trySelect when it has a result, and a true
 * answer means the select took that result.
 */
public interface SelectClause {
    boolean trySelect(Object clauseObject, Object result);
}
