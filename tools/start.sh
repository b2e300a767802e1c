#!/usr/bin/env bash
# The program's start: builds, starts the stand-in recorder and the stand-in platform (stubs/com/teldatro/standin)
# on the address in standin.host (default 127.0.0.1), launches LoginActivity under Robolectric and logs in as a
# user would, first to the platform, then to the recorder (test class ProgramStart). Each screen shown is saved
# as target/screen-start-*.png; its visible text is printed here. Extra arguments go to Maven
# (e.g. -Dstandin.host=127.0.0.2).
set -uo pipefail
cd "$(dirname "$0")/.."
mvn -B -ntp -q test -Dtest=ProgramStart -Dsurefire.failIfNoSpecifiedTests=false "$@"
rc=$?
out=target/surefire-reports/com.teldatro.app.ProgramStart-output.txt
if [ -f src/test/java/com/teldatro/app/ProgramStart.java ] && [ -f "$out" ]; then
  grep -v '^Invalid ID' "$out" | sed -n '/^== /,/^$/p'
else
  echo "no output of ProgramStart: see target/surefire-reports" >&2
  rc=1
fi
exit $rc
