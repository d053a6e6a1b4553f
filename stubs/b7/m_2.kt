// The Flow behind combine(f1, f2, f3, f4, transform); R8 merged several such flows, id picks one.
package b7

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class m_2<T, R>(flows: Array<Flow<T>>, transform: suspend (T, T, T, T) -> R, id: Int) :
    Flow<R> by combine(flows[0], flows[1], flows[2], flows[3], transform)
