#!/bin/bash
# Starts the mod in the stand-in host and runs a script of player actions: ./run.sh script.txt  (or: ./run.sh < script.txt)
# Builds first (mvn install, tests skipped); NO_BUILD=1 skips that.
set -euo pipefail
root="$(cd "$(dirname "$0")" && pwd)"
if [ -z "${NO_BUILD:-}" ]; then
	(cd "$root" && mvn -B -q install -DskipTests) >&2
fi
exec java -cp "$root/mod/target/classes:$(cat "$root/mod/target/cp.txt")" standin.Launcher "$@"
